/*
 * Clickable span in the consent text that opens WebActivity from the dialog's context and draws
 * its text in the given hex color.
 */
package app.privacy;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.antago.adjacen.web.WebActivity;

public class WebSpan extends ClickableSpan {
    public final String colorHex;
    public final ProtocolDialog dialog;

    public WebSpan(ProtocolDialog protocolDialog, String str) {
        this.dialog = protocolDialog;
        this.colorHex = str;
    }

    public void onClick(View view) {
        this.dialog.getContext().startActivity(new Intent(this.dialog.getContext(), WebActivity.class));
    }

    /**
     * super applies the default link styling, then the color is replaced. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor(this.colorHex));
    }
}
