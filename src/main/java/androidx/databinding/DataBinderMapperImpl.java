package androidx.databinding;

import android.view.View;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.databinding.NotificationPrefsActivityBindingImpl;
import com.soltetix.chating.mi.text.sms.databinding.QkreplyActivityBindingImpl;

/**
 * What the data-binding compiler generates for the app: DataBindingUtil asks it for the binding of
 * an inflated layout. It knows the layouts whose hand-written ViewDataBinding is in the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.notification_prefs_activity) {
            return new NotificationPrefsActivityBindingImpl(component, view);
        }
        if (layoutId == R.layout.qkreply_activity) {
            return new QkreplyActivityBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/qkreply_activity_0".equals(tag)) {
            return R.layout.qkreply_activity;
        }
        return "layout/notification_prefs_activity_0".equals(tag) ? R.layout.notification_prefs_activity : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
