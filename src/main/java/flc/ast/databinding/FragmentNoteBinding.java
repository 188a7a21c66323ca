/*
 * Abstract binding for the note fragment's layout: the search field, four icons, the empty view,
 * the class and note lists and the add-note text, kept as non-null public final fields in the
 * order of their view ids, assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentNoteBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivAddClass;

    @NonNull
    public final ImageView ivAddNote;

    @NonNull
    public final ImageView ivClassMore;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final StkLinearLayout llEmpty;

    @NonNull
    public final StkRecycleView rvClass;

    @NonNull
    public final StkRecycleView rvNote;

    @NonNull
    public final TextView tvAddNote;

    public FragmentNoteBinding(DataBindingComponent bindingComponent, View root
        , EditText etSearch
        , ImageView ivAddClass
        , ImageView ivAddNote
        , ImageView ivClassMore
        , ImageView ivSearch
        , StkLinearLayout llEmpty
        , StkRecycleView rvClass
        , StkRecycleView rvNote
        , TextView tvAddNote
    ) {
        super((Object) bindingComponent, root, 0);
        this.etSearch = etSearch;
        this.ivAddClass = ivAddClass;
        this.ivAddNote = ivAddNote;
        this.ivClassMore = ivClassMore;
        this.ivSearch = ivSearch;
        this.llEmpty = llEmpty;
        this.rvClass = rvClass;
        this.rvNote = rvNote;
        this.tvAddNote = tvAddNote;
    }
}
