/*
 * Makes each layout's binding from its inflated view: the part a data-binding build generates.
 * The views are handed to the binding in the order of its constructor, found by their ids.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAddBookBindingImpl;
import flc.ast.databinding.ActivityAddBookClassBindingImpl;
import flc.ast.databinding.ActivityAddNoteBindingImpl;
import flc.ast.databinding.ActivityBookClassBindingImpl;
import flc.ast.databinding.ActivityBookMore2BindingImpl;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.databinding.ActivityLookNoteBindingImpl;
import flc.ast.databinding.ActivityNoteClassBindingImpl;
import flc.ast.databinding.ActivityNoteMoreBindingImpl;
import flc.ast.databinding.ActivitySearchBookBindingImpl;
import flc.ast.databinding.ActivitySearchNoteBindingImpl;
import flc.ast.databinding.ActivitySelFileBindingImpl;
import flc.ast.databinding.FragmentBookBindingImpl;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.databinding.FragmentNoteBindingImpl;

/**
 * Builds a new binding for a layout from an already inflated view. Nothing is cached, so each call
 * makes a fresh binding object. This is the only place that ties view ids to binding fields, so a
 * view added to a binding class needs its findViewById added here in the same position.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Chooses the binding by switching on layoutId. Each view is looked up with findViewById on v,
     * which searches v and its descendants and returns null for an id it does not find, so the
     * layout must hold every id its case lists. The component argument is passed on unchanged.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View v, int layoutId) {
        switch (layoutId) {
            // The seven views go in the constructor's order: name field, then back, save and file
            // icons, then the file, path and title texts. AddBookActivity compares clicked ids
            // with iv_add_book_file, tv_add_book_file and iv_add_book_save, the same ids bound
            // here as ivFile, tvFile and ivSave.
            case R.layout.activity_add_book:
                return new ActivityAddBookBindingImpl(component, v,
                        v.findViewById(R.id.et_book_name),
                        v.findViewById(R.id.iv_add_book_back),
                        v.findViewById(R.id.iv_add_book_save),
                        v.findViewById(R.id.iv_add_book_file),
                        v.findViewById(R.id.tv_add_book_file),
                        v.findViewById(R.id.tv_add_book_path),
                        v.findViewById(R.id.tv_add_book_title));
            // iv_add_image is passed where the binding takes a RoundImageView, so in this layout
            // that id must be that view type. The order is name field, back, save, picture, delete
            // text and title.
            case R.layout.activity_add_book_class:
                return new ActivityAddBookClassBindingImpl(component, v,
                        v.findViewById(R.id.et_class_name),
                        v.findViewById(R.id.iv_add_class_back),
                        v.findViewById(R.id.iv_add_class_save),
                        v.findViewById(R.id.iv_add_image),
                        v.findViewById(R.id.tv_delete),
                        v.findViewById(R.id.tv_add_class_title));
            case R.layout.activity_add_note:
                return new ActivityAddNoteBindingImpl(component, v,
                        v.findViewById(R.id.et_note_desc),
                        v.findViewById(R.id.et_note_title),
                        v.findViewById(R.id.iv_add_note_back),
                        v.findViewById(R.id.iv_add_note_image),
                        v.findViewById(R.id.tv_save),
                        v.findViewById(R.id.tv_class),
                        v.findViewById(R.id.tv_add_note_title));
            case R.layout.activity_book_class:
                return new ActivityBookClassBindingImpl(component, v,
                        v.findViewById(R.id.iv_book_class_back),
                        v.findViewById(R.id.tv_book_class_edit),
                        v.findViewById(R.id.fl_add_book),
                        v.findViewById(R.id.rv_book),
                        v.findViewById(R.id.tv_book_class_title));
            case R.layout.activity_book_more2:
                // refresh_layout is the load-more container that BookMore2Activity drives.
                // rv_more1 is its three-column grid and rv_more2 the list below it.
                return new ActivityBookMore2BindingImpl(component, v,
                        v.findViewById(R.id.iv_book_more2_back),
                        v.findViewById(R.id.refresh_layout),
                        v.findViewById(R.id.rv_more1),
                        v.findViewById(R.id.rv_more2),
                        v.findViewById(R.id.tv_book_more2_title));
            case R.layout.activity_home:
                // The tabs arrive as shelf, library, notes. HomeActivity keeps them in that order
                // and maps index i to page type i + 1, so this order decides which tab selects
                // which page. fl_container, where HomeActivity adds its pages, is not passed; the
                // fragment transaction finds it by its id.
                return new ActivityHomeBinding(component, v,
                        v.findViewById(R.id.tv_tab_shelf),
                        v.findViewById(R.id.tv_tab_library),
                        v.findViewById(R.id.tv_tab_notes));
            case R.layout.activity_look_note:
                return new ActivityLookNoteBindingImpl(component, v,
                        v.findViewById(R.id.iv_look_note_image),
                        v.findViewById(R.id.tv_look_note_content),
                        v.findViewById(R.id.tv_look_note_time),
                        v.findViewById(R.id.tv_look_note_title));
            case R.layout.activity_note_class:
                return new ActivityNoteClassBindingImpl(component, v,
                        v.findViewById(R.id.iv_note_class_back),
                        v.findViewById(R.id.iv_note_class_edit),
                        v.findViewById(R.id.rv_note_class),
                        v.findViewById(R.id.tv_note_class_title));
            case R.layout.activity_note_more:
                return new ActivityNoteMoreBindingImpl(component, v,
                        v.findViewById(R.id.iv_note_more_back),
                        v.findViewById(R.id.rv_note_more),
                        v.findViewById(R.id.tv_note_more_empty));
            case R.layout.activity_search_book:
                // The book and note search cases take the same five views in the same order: input
                // field, search icon, back icon, result list and empty-state text, each under ids
                // of its own screen.
                return new ActivitySearchBookBindingImpl(component, v,
                        v.findViewById(R.id.et_search_book),
                        v.findViewById(R.id.iv_search_book),
                        v.findViewById(R.id.iv_search_book_back),
                        v.findViewById(R.id.rv_search_book),
                        v.findViewById(R.id.tv_search_book_empty));
            case R.layout.activity_search_note:
                return new ActivitySearchNoteBindingImpl(component, v,
                        v.findViewById(R.id.et_search_note),
                        v.findViewById(R.id.iv_search_note),
                        v.findViewById(R.id.iv_search_note_back),
                        v.findViewById(R.id.rv_search_note),
                        v.findViewById(R.id.tv_search_note_empty));
            case R.layout.activity_sel_file:
                return new ActivitySelFileBindingImpl(component, v,
                        v.findViewById(R.id.iv_sel_file_back),
                        v.findViewById(R.id.rv_sel_file),
                        v.findViewById(R.id.tv_sel_file_title));
            case R.layout.fragment_book:
                return new FragmentBookBindingImpl(component, v,
                        v.findViewById(R.id.iv_book1_more),
                        v.findViewById(R.id.iv_book2_more),
                        v.findViewById(R.id.banner),
                        v.findViewById(R.id.rv_book1),
                        v.findViewById(R.id.rv_book2));
            case R.layout.fragment_home:
                return new FragmentHomeBinding(component, v,
                        v.findViewById(R.id.et_home_search),
                        v.findViewById(R.id.iv_home_search),
                        v.findViewById(R.id.tv_add_book_class),
                        v.findViewById(R.id.rv_home_class));
            case R.layout.fragment_note:
                // With nine views this is the largest case: the search field, four icons,
                // ll_note_empty, the class and note lists, and the add-note text.
                return new FragmentNoteBindingImpl(component, v,
                        v.findViewById(R.id.et_note_search),
                        v.findViewById(R.id.iv_add_class),
                        v.findViewById(R.id.iv_add_note),
                        v.findViewById(R.id.iv_class_more),
                        v.findViewById(R.id.iv_note_search),
                        v.findViewById(R.id.ll_note_empty),
                        v.findViewById(R.id.rv_class),
                        v.findViewById(R.id.rv_note),
                        v.findViewById(R.id.tv_add_note));
            // Any layout not listed gets null and no binding from this method. One example is
            // item_home, whose views HomeAdapter reaches through BaseViewHolder.
            default:
                return null;
        }
    }
}
