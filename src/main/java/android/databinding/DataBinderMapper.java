/*
 * Turns an inflated layout into its binding object. DataBindingUtil hands getDataBinder a view and
 * a layout id, and the switch picks the binding class whose static bind checks the root's tag and
 * builds the binding; an id it does not list gives null. getLayoutId goes the other way. It parses
 * a root tag of the form layout/<name>_0 and looks the name up as an R.layout field by reflection,
 * so a tag and a switch case name the same layout. convertBrIdToString knows only id 0.
 */
package android.databinding;

import android.view.View;

import ir.bridatix.hamrahsabz.R;

/**
 * Maps each layout to its hand-kept binding class, as the data binding compiler would generate
 * it. DataBindingUtil creates one and asks it for the binding of an inflated layout.
 */
class DataBinderMapper {
    /** The app's minSdkVersion, which ViewDataBinding reads. */
    static final int TARGET_MIN_SDK = 16;

    /**
     * Holds no state, so every instance behaves the same and one can be made for each lookup.
     */
    public DataBinderMapper() {
    }

    /**
     * The bind methods shown for comment rows and the third BMI step throw a RuntimeException when
     * the root's tag is not that layout's layout/<name>_0 tag. A view passed with another layout's
     * id therefore fails there rather than coming back as null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Java only accepts constant case labels, so this switch compiles only while the R.layout
        // fields are final constants.
        switch (layoutId) {
            case R.layout.fragment_inbox:
                return ir.bridatix.hamrahsabz.databinding.InboxBinding.bind(view, component);
            case R.layout.item_inbox:
                return ir.bridatix.hamrahsabz.databinding.InboxItemBinding.bind(view, component);
            case R.layout.fragment_support:
                return ir.bridatix.hamrahsabz.databinding.SupportFragmentBinding.bind(view, component);
            case R.layout.fragment_general_web_view:
                return ir.bridatix.hamrahsabz.databinding.HelpFragmentBinding.bind(view, component);
            case R.layout.fragment_about:
                return ir.bridatix.hamrahsabz.databinding.FragmentAboutBinding.bind(view, component);
            case R.layout.activity_main:
                return ir.bridatix.hamrahsabz.databinding.ActivityMainBinding.bind(view, component);
            case R.layout.toolbar_main:
                return ir.bridatix.hamrahsabz.databinding.ToolbarMainBinding.bind(view, component);
            case R.layout.view_search:
                return ir.bridatix.hamrahsabz.databinding.ViewSearchBinding.bind(view, component);
            case R.layout.activity_splash:
                return ir.bridatix.hamrahsabz.databinding.ActivitySplashBinding.bind(view, component);
            case R.layout.activity_login:
                return ir.bridatix.hamrahsabz.databinding.ActivityLoginBinding.bind(view, component);
            case R.layout.dialog_code_otp:
                return ir.bridatix.hamrahsabz.databinding.DialogCodeOtpBinding.bind(view, component);
            case R.layout.fragment_profile:
                return ir.bridatix.hamrahsabz.databinding.FragmentProfileBinding.bind(view, component);
            case R.layout.item_profile:
                return ir.bridatix.hamrahsabz.databinding.ProfileItemBinding.bind(view, component);
            case R.layout.item_reminder:
                return ir.bridatix.hamrahsabz.databinding.ReminderItemBinding.bind(view, component);
            case R.layout.fragment_general_recycler:
                return ir.bridatix.hamrahsabz.databinding.FragmentGeneralRecyclerBinding.bind(view, component);
            case R.layout.item_content:
                return ir.bridatix.hamrahsabz.databinding.ItemContentBinding.bind(view, component);
            case R.layout.fragment_home:
                return ir.bridatix.hamrahsabz.databinding.HomeFragmentBinding.bind(view, component);
            case R.layout.view_home:
                return ir.bridatix.hamrahsabz.databinding.ViewHomeBinding.bind(view, component);
            case R.layout.item_home_part:
                return ir.bridatix.hamrahsabz.databinding.ItemHomePartBinding.bind(view, component);
            case R.layout.fragment_search:
                return ir.bridatix.hamrahsabz.databinding.FragmentSearchBinding.bind(view, component);
            case R.layout.fragment_service:
                return ir.bridatix.hamrahsabz.databinding.FragmentServiceBinding.bind(view, component);
            case R.layout.view_bottom_category:
                return ir.bridatix.hamrahsabz.databinding.ViewBottomCategoryBinding.bind(view, component);
            case R.layout.fragment_bmi:
                return ir.bridatix.hamrahsabz.databinding.FragmentBmiBinding.bind(view, component);
            case R.layout.fragment_bmi_step2:
                return ir.bridatix.hamrahsabz.databinding.FragmentBmiStep2Binding.bind(view, component);
            case R.layout.fragment_bmi_step3:
                return ir.bridatix.hamrahsabz.databinding.FragmentBmiStep3Binding.bind(view, component);
            case R.layout.activity_article:
                return ir.bridatix.hamrahsabz.databinding.ArticleBinding.bind(view, component);
            case R.layout.toolbar_article:
                return ir.bridatix.hamrahsabz.databinding.ToolbarArticleBinding.bind(view, component);
            case R.layout.view_bottom_related:
                return ir.bridatix.hamrahsabz.databinding.ViewBottomRelatedBinding.bind(view, component);
            case R.layout.activity_music:
                return ir.bridatix.hamrahsabz.databinding.ActivityMusicBinding.bind(view, component);
            case R.layout.toolbar_music:
                return ir.bridatix.hamrahsabz.databinding.ToolbarMusicBinding.bind(view, component);
            case R.layout.view_music_player:
                return ir.bridatix.hamrahsabz.databinding.ViewMusicPlayerBinding.bind(view, component);
            case R.layout.view_bottom_comment:
                return ir.bridatix.hamrahsabz.databinding.ViewBottomCommentBinding.bind(view, component);
            case R.layout.activity_video:
                return ir.bridatix.hamrahsabz.databinding.ActivityVideoBinding.bind(view, component);
            case R.layout.toolbar_video:
                return ir.bridatix.hamrahsabz.databinding.ToolbarVideoBinding.bind(view, component);
            case R.layout.view_video_player:
                return ir.bridatix.hamrahsabz.databinding.ViewVideoPlayerBinding.bind(view, component);
            case R.layout.view_media_player:
                return ir.bridatix.hamrahsabz.databinding.ViewMediaPlayerBinding.bind(view, component);
            case R.layout.item_related_content:
                return ir.bridatix.hamrahsabz.databinding.RelatedContentItemBinding.bind(view, component);
            case R.layout.item_service:
                return ir.bridatix.hamrahsabz.databinding.ServiceItemBinding.bind(view, component);
            case R.layout.item_comment:
                return ir.bridatix.hamrahsabz.databinding.CommentItemBinding.bind(view, component);
            case R.layout.custom_button_loading:
                return ir.bridatix.hamrahsabz.databinding.CustomButtonLoadingBinding.bind(view, component);
            case R.layout.custom_edit_text:
                return ir.bridatix.hamrahsabz.databinding.CustomEditTextBinding.bind(view, component);
            // From here the binding classes live in packages other than the app's own, though
            // their layout ids still come from the app's R.layout.
            case R.layout.view_alert_view:
                return ir.jalratro.alert.databinding.ViewAlertViewBinding.bind(view, component);
            case R.layout.view_number_picker:
                return ir.jalratro.pdialogs.databinding.ViewNumberPickerBinding.bind(view, component);
            case R.layout.view_selector:
                return ir.jalratro.pdialogs.databinding.ViewSelectorBinding.bind(view, component);
            case R.layout.view_internet_warning:
                return ir.jalratro.pdialogs.databinding.InternetWarningBinding.bind(view, component);
            case R.layout.dialog_general:
                return ir.jalratro.pdialogs.databinding.GeneralDialogBinding.bind(view, component);
            case R.layout.view_item_picker:
                return ir.jalratro.pdialogs.databinding.ItemPickerBinding.bind(view, component);
        }
        // Any layout id not listed above gives null, and so does 0, the answer getLayoutId gives
        // for an unknown tag.
        return null;
    }

    /**
     * Always returns null, whatever the views and the layout id.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        // Rejects null and any tag outside the layout/<name>_0 form. For example,
        // layout/item_comment_1 fails the suffix test and gives 0.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Drops the seven-character layout/ prefix and the two-character _0 suffix, so
        // layout/item_comment_0 gives item_comment.
        String name = tag.substring("layout/".length(), tag.length() - 2);
        try {
            // Reads the public static int field of that name from R.layout; getInt takes null
            // because the field is static.
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            // A name with no such public field, or a field that reflection may not read, also ends
            // in 0.
            return 0;
        }
    }

    /**
     * Only id 0 has a name, _all; every other id gives null.
     */
    String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
