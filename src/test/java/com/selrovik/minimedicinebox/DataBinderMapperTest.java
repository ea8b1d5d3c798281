/*
 * Checks the app module's generated data binding mapper under Robolectric. It covers how tag
 * strings map to layout ids, that each mapped layout inflates to the binding class named after it,
 * and how single-view and multi-root lookups react to matching, mismatched and missing tags. It
 * also checks how BR ids turn into names and that the library module's mapper is chained in as a
 * dependency. The tests hand Views carrying chosen tags to the single mapper instance held in a
 * field.
 */
package com.selrovik.minimedicinebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selrovik.cymvvm.databinding.DialogConfirmBindingImpl;
import com.selrovik.minimedicinebox.databinding.DialogPayBindingImpl;
import com.selrovik.minimedicinebox.databinding.IncludeCallAddPhoneAddRemindBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/**
 * J15: the data binding mapper.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    /**
     * Builds a bare View whose tag is the given object and uses it as an inflated layout root; a
     * null tag models a root that carries no layout tag.
     */
    private View tagged(Object tag) {
        View view = new View(context);
        view.setTag(tag);
        return view;
    }

    @Test
    public void everyMappedLayoutInflatesToItsBindingClass() throws Exception {
        int mapped = 0;
        // Walks every layout id in R and keeps only those whose "_0" tag the mapper resolves back
        // to that same id; layouts without a binding give a different result and are skipped.
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int layoutId = field.getInt(null);
            if (mapper.getLayoutId("layout/" + name + "_0") != layoutId) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
            StringBuilder expected = new StringBuilder();
            // Turns the snake_case layout name into a class name, e.g. dialog_pay gives DialogPay,
            // so the assertion expects DialogPayBindingImpl.
            for (String word : name.split("_")) {
                expected.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            assertEquals(expected + "BindingImpl", binding.getClass().getSimpleName());
            mapped++;
        }
        // 31 is the number of layouts this mapper resolves, so adding or removing a binding layout
        // changes it.
        assertEquals(31, mapped);
    }

    @Test
    public void tagsAreChecked() {
        assertTrue(mapper.getDataBinder(null, tagged("layout/dialog_pay_0"), R.layout.dialog_pay) instanceof DialogPayBindingImpl);
        // A tag of the same layout but another variant suffix is rejected, and an untagged root
        // fails as well; dialog_confirm is not handled by this mapper, so it answers null instead
        // of checking the tag.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, tagged("layout/dialog_pay_1"), R.layout.dialog_pay));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, tagged(null), R.layout.dialog_pay));
        assertNull(mapper.getDataBinder(null, tagged(null), R.layout.dialog_confirm));
    }

    @Test
    public void multiRootBindingsOnlyForThePhoneIncludes() {
        // The first root carries the layout's tag and the second has none, yet a binding is still
        // produced.
        View[] roots = {tagged("layout/include_call_add_phone_add_remind_0"), tagged(null)};
        assertTrue(mapper.getDataBinder(null, roots, R.layout.include_call_add_phone_add_remind) instanceof IncludeCallAddPhoneAddRemindBindingImpl);
        // dialog_pay gets no multi-root binding even with a correct tag, and an empty roots array
        // gives null rather than an exception.
        assertNull(mapper.getDataBinder(null, new View[]{tagged("layout/dialog_pay_0")}, R.layout.dialog_pay));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.include_call_add_phone_add_remind));
        // A tag belonging to a different layout in the first root throws instead of returning
        // null.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null,
                new View[]{tagged("layout/include_sms_add_phone_add_remind_0")}, R.layout.include_call_add_phone_add_remind));
    }

    @Test
    public void tagsAndBindingIdsTranslate() {
        assertEquals(R.layout.dialog_pay, mapper.getLayoutId("layout/dialog_pay_0"));
        // Unknown tags and null both map to 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/other_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("viewModel", mapper.convertBrIdToString(BR.viewModel));
        // This lookup goes through the DataBindingUtil entry point rather than calling the mapper
        // directly.
        assertEquals("data", DataBindingUtil.convertBrIdToString(BR.data));
        // Id 12 has no name in this mapper, so the lookup yields null.
        assertNull(mapper.convertBrIdToString(12));
    }

    @Test
    public void libraryMappersComeAlong() {
        // Two dependencies are expected, with the library's mapper at index 1; inflating
        // dialog_confirm through DataBindingUtil then yields the library's binding class, so the
        // chain is consulted for layouts this mapper does not handle.
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        assertEquals(2, dependencies.size());
        assertTrue(dependencies.get(1) instanceof com.selrovik.cymvvm.DataBinderMapperImpl);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_confirm, null, false);
        assertTrue(binding instanceof DialogConfirmBindingImpl);
    }
}
