/*
 * Binds QuickLoginActivity's sixteen annotated fields to views found by id. It gives each of the
 * six tappable views (back area, phone-order row, send-code label, login button, forgot-password
 * row and account-password row) its own click listener built from this binding and the activity.
 * Each tappable view is also kept in a field of this class so unbind can detach its listener. The
 * constructor must run after the content view is set, because every lookup is required and fails
 * on a missing id. unbind clears the activity's fields and the listeners, and it may be called
 * only once.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.tengsen.newa_android.R;

import app.ui.callback.QuickLoginClickListener;
import app.ui.callback.QuickLoginPrimaryClickListener;
import app.ui.callback.QuickLoginSecondaryClickListener;
import app.ui.callback.QuickLoginTertiaryClickListener;
import app.ui.callback.QuickLoginViewClickListener;
import app.ui.callback.QuickLoginViewListener;

public class QuickLoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set to null on unbind, which is how a second
     * unbind call is detected.
     */
    public QuickLoginActivity target;
    /**
     * One field per tappable view, kept so unbind can call setOnClickListener(null) on each after
     * the activity's own fields are gone.
     */
    public View viewMainTitleLeft;
    public View viewPhoneOrder;
    public View viewSendCode;
    public View viewLogin;
    public View viewForgetPassword;
    public View viewAccoutPassword;

    @UiThread
    public QuickLoginActivity_ViewBinding(QuickLoginActivity target) {
        // Searches from the window's decor view, so any id in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuickLoginActivity_ViewBinding(final QuickLoginActivity target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.imagesMainTitleLinearLeftImages = Utils.findRequiredViewAsType(source, R.id.images_main_title_linear_left_images, "field 'imagesMainTitleLinearLeftImages'", ImageView.class);
        target.textMainTitleLinearLeftTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_left_title, "field 'textMainTitleLinearLeftTitle'", TextView.class);

        View view;
        // The description names both the field and onViewClicked, so a failed lookup reports which
        // binding could not be made.
        view = Utils.findRequiredView(source, R.id.linear_main_title_left, "field 'linearMainTitleLeft' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout and fails with the field name if
        // it is not.
        target.linearMainTitleLeft = Utils.castView(view, R.id.linear_main_title_left, "field 'linearMainTitleLeft'", LinearLayout.class);
        viewMainTitleLeft = view;
        // Each tappable view gets a listener of its own class, constructed with this binding and
        // the activity.
        view.setOnClickListener(new QuickLoginViewClickListener(this, target));

        target.textMainTopTitle = Utils.findRequiredViewAsType(source, R.id.text_main_top_title, "field 'textMainTopTitle'", TextView.class);
        target.textMainTitleLinearRightTitle = Utils.findRequiredViewAsType(source, R.id.text_main_title_linear_right_title, "field 'textMainTitleLinearRightTitle'", TextView.class);
        target.linearMainTitleRight = Utils.findRequiredViewAsType(source, R.id.linear_main_title_right, "field 'linearMainTitleRight'", RelativeLayout.class);

        target.textPhoneOrder = Utils.findRequiredViewAsType(source, R.id.text_phone_order, "field 'textPhoneOrder'", TextView.class);
        target.imagesPhoneOrder = Utils.findRequiredViewAsType(source, R.id.images_phone_order, "field 'imagesPhoneOrder'", ImageView.class);

        view = Utils.findRequiredView(source,R.id.linear_phone_order, "field 'linearPhoneOrder' and method 'onViewClicked'");
        target.linearPhoneOrder = Utils.castView(view, R.id.linear_phone_order, "field 'linearPhoneOrder'", LinearLayout.class);
        viewPhoneOrder = view;
        view.setOnClickListener(new QuickLoginPrimaryClickListener(this, target));

        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        // The send-code label is both a bound field and a click target, so the activity's
        // countdown changes the same view whose listener is set here.
        view = Utils.findRequiredView(source, R.id.text_send_code, "field 'textSendCode' and method 'onViewClicked'");
        target.textSendCode = Utils.castView(view, R.id.text_send_code, "field 'textSendCode'", TextView.class);
        viewSendCode = view;
        view.setOnClickListener(new QuickLoginSecondaryClickListener(this, target));
        // editPassword is only read, never clicked, so it needs no saved view or listener.
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        viewLogin = view;
        view.setOnClickListener(new QuickLoginTertiaryClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.linear_forget_password, "field 'linearForgetPassword' and method 'onViewClicked'");
        target.linearForgetPassword = Utils.castView(view, R.id.linear_forget_password, "field 'linearForgetPassword'", LinearLayout.class);
        viewForgetPassword = view;
        view.setOnClickListener(new QuickLoginViewListener(this, target));
        view = Utils.findRequiredView(source, R.id.linear_accout_password, "field 'linearAccoutPassword' and method 'onViewClicked'");
        target.linearAccoutPassword = Utils.castView(view, R.id.linear_accout_password, "field 'linearAccoutPassword'", LinearLayout.class);
        viewAccoutPassword = view;
        view.setOnClickListener(new QuickLoginClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind(){
        QuickLoginActivity target = this.target;
        // Only the first call passes, because target is nulled right after this check and every
        // later call throws.
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After these assignments, the activity's view fields are null again, so any code that
        // reads them after unbind gets a NullPointerException.
        target.topView = null;
        target.imagesMainTitleLinearLeftImages = null;
        target.textMainTitleLinearLeftTitle = null;
        target.linearMainTitleLeft = null;
        target.textMainTopTitle = null;
        target.textMainTitleLinearRightTitle = null;
        target.linearMainTitleRight = null;
        target.textPhoneOrder = null;
        target.imagesPhoneOrder = null;
        target.linearPhoneOrder = null;
        target.editPhone = null;
        target.textSendCode = null;
        target.editPassword = null;
        target.btnLogin = null;
        target.linearForgetPassword = null;
        target.linearAccoutPassword = null;

        // Listeners are removed through the views saved in this binding, because the target's
        // fields are already null at this point.
        viewMainTitleLeft.setOnClickListener(null);
        viewMainTitleLeft = null;
        viewPhoneOrder.setOnClickListener(null);
        viewPhoneOrder = null;
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewForgetPassword.setOnClickListener(null);
        viewForgetPassword = null;
        viewAccoutPassword.setOnClickListener(null);
        viewAccoutPassword = null;
    }
}
