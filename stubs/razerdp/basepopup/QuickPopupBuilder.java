// Replacement for BasePopup (razerdp.basepopup): builds a QuickPopup from a layout and a QuickPopupConfig and shows
// it over the activity window.
package razerdp.basepopup;

import android.content.Context;

import razerdp.widget.QuickPopup;

public class QuickPopupBuilder {
    private final Context context;
    private int layoutId;
    private QuickPopupConfig config = new QuickPopupConfig();

    private QuickPopupBuilder(Context context) {
        this.context = context;
    }

    public static QuickPopupBuilder with(Context context) {
        return new QuickPopupBuilder(context);
    }

    public QuickPopupBuilder contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public QuickPopupBuilder config(QuickPopupConfig config) {
        this.config = config;
        return this;
    }

    public QuickPopup show() {
        QuickPopup popup = new QuickPopup(context, layoutId);
        popup.setPopupGravity(config.gravity);
        for (int i = 0; i < config.clicks.size(); i++) {
            popup.findViewById(config.clicks.keyAt(i)).setOnClickListener(config.clicks.valueAt(i));
        }
        popup.showPopupWindow();
        return popup;
    }
}
