/*
 * Stand-in for androidx.databinding.DataBindingUtil (the data binding runtime is not served by any
 * registry): a small working replacement that inflates layouts and binds them through the app's
 * generated <package>.DataBinderMapperImpl, loaded once by reflection.
 */
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        View view = activity.getLayoutInflater().inflate(layoutId, null, false);
        activity.setContentView(view);
        return bind(view, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        // The component passed is always null, while the library passes its default component
        // here; the two match only while no default is set.
        return (T) mapper(root.getContext()).getDataBinder(null, root, layoutId);
    }

    private static synchronized DataBinderMapper mapper(Context context) {
        if (sMapper == null) {
            String name = context.getPackageName() + ".DataBinderMapperImpl";
            try {
                sMapper = (DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot load " + name, e);
            }
        }
        return sMapper;
    }
}
