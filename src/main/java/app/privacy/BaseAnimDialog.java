/*
 * Shows a full-width, centered dialog that fades and scales its window content in on start and out
 * on dismiss, and fills it with a consent text linking to the user agreement and privacy policy.
 * The constructor builds both animation sets through initAnim. onCreate inflates and binds the
 * layout, then stores the window's content view in contentView. Until contentView is set, onStart
 * plays nothing and dismiss closes at once. An animated dismiss ends when the hide set's listener
 * calls finishDismiss. The cancelable and canceledOnTouchOutside fields mirror the Dialog settings
 * and decide whether a background tap cancels.
 */
package app.privacy;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.canvassunbo.cast.R;
import com.noober.background.view.BLTextView;

import app.privacy.binding.ProtocolDialogBinding;

/**
 * onCreate always stores a ProtocolDialogBinding in binding, cast unchecked to VB.
 */
public abstract class BaseAnimDialog<VB extends ViewBinding> extends AppCompatDialog {
    /**
     * Both flags start true, and setCancelable(false) also clears canceledOnTouchOutside. The
     * background click listener cancels only when both are true.
     */
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    /**
     * This is the window's android.R.id.content view, set in onCreate only when a window exists.
     * It is null before that, so dismiss closes without animation.
     */
    public ViewGroup contentView;
    public AnimationSet hideAnimation;
    public AnimationSet showAnimation;
    public VB binding;

    public BaseAnimDialog(Context context) {
        super(context, R.style.common_animation_dialog);
        this.cancelable = true;
        this.canceledOnTouchOutside = true;
        // The feature request must come before any content is set, so it sits in the constructor,
        // ahead of onCreate's setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initAnim();
    }

    private void initAnim() {
        // 显示动画：淡入并放大
        AnimationSet showSet = new AnimationSet(getContext(), null);
        AlphaAnimation showAlpha = new AlphaAnimation(0.0f, 1.0f);
        // Scales from 80% to full size around the view's own center, with pivots at 0.5 of its
        // width and height.
        ScaleAnimation showScale = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        showAlpha.setDuration(100L);
        // The fade lasts 100 ms and the scale 150 ms, so the set runs 150 ms with the bounce
        // interpolator applied to it.
        showScale.setDuration(150L);
        showSet.addAnimation(showAlpha);
        showSet.addAnimation(showScale);
        showSet.setInterpolator(new BounceInterpolator());
        this.showAnimation = showSet;
        // 隐藏动画：淡出并缩小，结束后关闭对话框
        AnimationSet hideSet = new AnimationSet(getContext(), null);
        AlphaAnimation hideAlpha = new AlphaAnimation(1.0f, 0.0f);
        ScaleAnimation hideScale = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        hideAlpha.setDuration(100L);
        hideScale.setDuration(150L);
        hideSet.addAnimation(hideAlpha);
        hideSet.addAnimation(hideScale);
        // With the overshoot interpolator the shrink slightly passes its end values before
        // finishing.
        hideSet.setInterpolator(new OvershootInterpolator());
        this.hideAnimation = hideSet;
        // Only the hide set has a listener. Its end triggers finishDismiss, which is what actually
        // closes the dialog after an animated dismiss.
        hideSet.setAnimationListener(new DialogAnimationListener(this));
    }

    public void dismiss() {
        // Before onCreate sets contentView there is nothing to animate, so the dialog closes
        // immediately. Otherwise closing waits for the hide animation's listener.
        if (this.contentView == null || this.hideAnimation == null) {
            super.dismiss();
        } else {
            this.contentView.startAnimation(this.hideAnimation);
        }
    }

    /**
     * Closes without the hide animation, through the same super.dismiss that finishDismiss uses.
     */
    public void dismissDirectly() {
        super.dismiss();
    }

    /**
     * Called once the hide animation ends. Calling the overridden dismiss here instead would start
     * the hide animation again.
     */
    public void finishDismiss() {
        super.dismiss();
    }

    public void onCreate(Bundle bundle) {
        // Inflated with a null parent, and the root becomes the dialog content through
        // setContentView below.
        View view = getLayoutInflater().inflate(R.layout.protocol_dialog_tf, null, false);
        BLTextView agree = (BLTextView) view.findViewById(R.id.agree);
        LinearLayout content = (LinearLayout) view.findViewById(R.id.content);
        BLTextView disagree = (BLTextView) view.findViewById(R.id.disagree);
        ScrollView svContent = (ScrollView) view.findViewById(R.id.sv_content);
        TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);
        TextView tvDetail = (TextView) view.findViewById(R.id.tv_detail);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        // 第一个缺失的必需视图
        int missingId = 0;
        if (agree == null) {
            missingId = R.id.agree;
        } else if (content == null) {
            missingId = R.id.content;
        } else if (disagree == null) {
            missingId = R.id.disagree;
        } else if (svContent == null) {
            missingId = R.id.sv_content;
        } else if (tvDesc == null) {
            missingId = R.id.tv_desc;
        } else if (tvDetail == null) {
            missingId = R.id.tv_detail;
        } else if (tvTitle == null) {
            missingId = R.id.tv_title;
        }
        // Zero means every lookup succeeded, since generated resource IDs are nonzero. Otherwise
        // the first null view in the order above is named in the exception; for example, disagree
        // is named when agree and content were found.
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to RelativeLayout, so the layout's root must be one.
        VB vb = (VB) new ProtocolDialogBinding((RelativeLayout) view, agree, content, disagree, svContent, tvDesc, tvDetail, tvTitle);
        this.binding = vb;
        setContentView(vb.getRoot());
        // Without a window, contentView stays null and neither animation plays.
        if (getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The factor 1.0 gives full screen width; a 1080-pixel-wide display yields a
            // 1080-pixel dialog.
            attributes.width = (int) (((float) getContext().getResources().getDisplayMetrics().widthPixels) * 1.0f);
            attributes.dimAmount = 0.5f;
            window.setAttributes(attributes);
            window.setGravity(Gravity.CENTER);
            // The decor view's content frame holds the inflated root, so animating it moves the
            // whole dialog body.
            ViewGroup contentView2 = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            this.contentView = contentView2;
            contentView2.setPadding(0, 0, 0, 0);
            // Clickable children consume taps on the dialog body, so only taps on the frame
            // outside them reach the listener below.
            for (int i = 0; i < this.contentView.getChildCount(); i++) {
                this.contentView.getChildAt(i).setClickable(true);
            }
            this.contentView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // All three conditions must hold, so after setCancelable(false) below,
                    // background taps do nothing.
                    if (BaseAnimDialog.this.cancelable && BaseAnimDialog.this.canceledOnTouchOutside && BaseAnimDialog.this.isShowing()) {
                        BaseAnimDialog.this.cancel();
                    }
                }
            });
        }
        super.onCreate(bundle);
        // Pushes the field's current value to the Dialog so the two agree.
        super.setCanceledOnTouchOutside(this.canceledOnTouchOutside);
        // Routes cancel through the overridden dismiss, so cancelling also plays the hide
        // animation.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialogInterface) {
                BaseAnimDialog.this.dismiss();
            }
        });
        // 个人信息保护指引
        ProtocolDialog protocolDialog = (ProtocolDialog) this;
        // From here onCreate treats the dialog as a ProtocolDialog. Turning cancel off also clears
        // canceledOnTouchOutside, so neither the back key nor a background tap closes it.
        protocolDialog.setCancelable(false);
        TextView textView = (TextView) protocolDialog.findViewById(R.id.tv_desc);
        ((TextView)protocolDialog.findViewById(R.id.tv_title)).setText("个人信息保护指引");
        TextView textView2 = (TextView)protocolDialog.findViewById(R.id.tv_detail);
        String packageName = Utils.getApp().getPackageName();
        String str = "";
        // If StringUtils.isSpace rejects the package name or the lookup throws, the label stays empty.
        if (!StringUtils.isSpace(packageName)) {
            try {
                PackageManager packageManager = Utils.getApp().getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                // The text uses the application's display label from its ApplicationInfo.
                str = packageInfo == null ? null : packageInfo.applicationInfo.loadLabel(packageManager).toString();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The plain welcome prefix has no click span, so no TextView is supplied.
        SpanUtils welcomeSpan = SpanUtils.with((TextView) null);
        welcomeSpan.append("欢迎使用" + str + "！我们将通过");
        SpannableStringBuilder spanResultMutable = welcomeSpan.create();
        // textView2 is passed so SpanUtils can make the click span respond to taps in that view.
        SpanUtils userAgreementSpan = SpanUtils.with(textView2);
        userAgreementSpan.append("《用户协议》");
        userAgreementSpan.setClickSpan(new WebSpan(protocolDialog, "#3377FF"));
        // SpannableStringBuilder.append returns the same builder, so spanResultPrivacy and
        // spanResultMutable are one object. As a result, setText below shows every appended part.
        SpannableStringBuilder spanResultPrivacy = spanResultMutable.append(userAgreementSpan.create()).append("及");
        SpanUtils privacyPolicySpan = SpanUtils.with(textView2);
        privacyPolicySpan.append("《隐私政策》");
        // The privacy-policy link gets the same blue as the user-agreement link but opens a
        // different page.
        privacyPolicySpan.setClickSpan(new WebTwoSpan(protocolDialog, "#3377FF"));
        spanResultPrivacy.append(privacyPolicySpan.create()).append("，帮助您了解我们的服务，以及服务过程中收集、处理个人信息的方式。 请您知悉，您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，并不代表您已同意我们可以收集非必要个人信息，非必要个人信息会根据您使用过程中的授权情况单独征求您的同意。 *相应设备权限并不会默认开启，当涉及重要或敏感的设备权限时，我们会在您使用到相应业务功能时，另行弹窗再次征得您的同意后开启；权限开启后，您还可以随时诵讨设备设置关闭权限；你不同意开启权限，将不会影响其他非相关业务功能的正常使用。针对个人敏感信息，我们会单独征得您的同意后进行处理。");
        textView2.setText(spanResultMutable);
        String str3 = "如您同意，请点击“同意”开始接受我们的服务。";
        textView.setText(str3);
        // Both button listeners receive the dialog itself. With cancelling off, these buttons are
        // the remaining way to close it.
        protocolDialog.findViewById(R.id.agree).setOnClickListener(new AgreeClickListener(protocolDialog));
        protocolDialog.findViewById(R.id.disagree).setOnClickListener(new DisagreeClickListener(protocolDialog));
    }

    public void onStart() {
        super.onStart();
        if (this.contentView != null && this.showAnimation != null) {
            this.contentView.startAnimation(this.showAnimation);
        }
    }

    public void setCancelable(boolean cancelable2) {
        super.setCancelable(cancelable2);
        this.cancelable = cancelable2;
        if (!cancelable2) {
            this.canceledOnTouchOutside = false;
        }
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside2) {
        super.setCanceledOnTouchOutside(canceledOnTouchOutside2);
        this.canceledOnTouchOutside = canceledOnTouchOutside2;
    }
}
