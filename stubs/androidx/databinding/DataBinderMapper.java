/*
 * Stand-in for DataBinderMapper of androidx.databinding:databinding-runtime, which no registry here
 * serves: gives the binding of a layout's root view, or null for a layout that is not its own.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * This method, getLayoutId and convertBrIdToString give null or 0 here; the library declares
     * them abstract.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers of the libraries this one's module uses. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
