/*
 * Concrete dialog whose content BaseAnimDialog.onCreate builds; listener holds callbacks for
 * agreeing and disagreeing through ProtocolListener.
 */
package app.privacy;

import android.content.Context;

import app.privacy.binding.ProtocolDialogBinding;

public class ProtocolDialog extends BaseAnimDialog<ProtocolDialogBinding> {
    public ProtocolListener listener;

    public ProtocolDialog(Context context) {
        super(context);
    }

    public interface ProtocolListener {
        void onAgree();

        void onDisagree();
    }
}
