/*
 * Clickable span for the second link in the consent text; a tap starts WebTwoActivity using the
 * dialog's context, and the text is drawn in the given hex color.
 */
package app.privacy;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.antago.adjacen.web.WebTwoActivity;

public class WebTwoSpan extends ClickableSpan {
    public final String colorHex;
    public final ProtocolDialog dialog;

    public WebTwoSpan(ProtocolDialog protocolDialog, String str) {
        this.dialog = protocolDialog;
        this.colorHex = str;
    }

    public void onClick(View view) {
        this.dialog.getContext().startActivity(new Intent(this.dialog.getContext(), WebTwoActivity.class));
    }

    /**
     * After the default link styling from super, the text color is overridden. A string
     * Color.parseColor cannot parse throws IllegalArgumentException.
     */
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor(this.colorHex));
    }
}
