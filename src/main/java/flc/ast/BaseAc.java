/*
 * Base of all the app's activities: the SDK's activity base with the screen's data binding DB.
 */
package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
}
