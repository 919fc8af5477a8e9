// Working replacement for the PickerView library: a linked one- to three-level options picker.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.lang.reflect.Method;
import java.util.List;

/**
 * One wheel per level. Level 2 lists options2Items[level 1 index] and level 3 lists
 * options3Items[level 1 index][level 2 index], refreshed whenever a higher level changes. Items
 * show their getPickerViewText() when they have one, otherwise toString().
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker picker1, picker2, picker3;

    public OptionsPickerView(Context context, PickerOptions options, OnOptionsSelectListener listener) {
        super(context, options);
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(context);
        picker1 = addWheel(wheels);
        picker2 = options2Items != null ? addWheel(wheels) : null;
        picker3 = options3Items != null ? addWheel(wheels) : null;
        fill(picker1, options1Items);
        refreshLevel2();
        picker1.setOnValueChangedListener((picker, oldVal, newVal) -> refreshLevel2());
        if (picker2 != null) {
            picker2.setOnValueChangedListener((picker, oldVal, newVal) -> refreshLevel3());
        }
        showDialog(wheels, v -> {
            if (listener != null) {
                listener.onOptionsSelect(picker1.getValue(), picker2 == null ? 0 : picker2.getValue(),
                        picker3 == null ? 0 : picker3.getValue(), v);
            }
        });
    }

    private void refreshLevel2() {
        if (picker2 != null) {
            fill(picker2, at(options2Items, picker1.getValue()));
        }
        refreshLevel3();
    }

    private void refreshLevel3() {
        if (picker3 != null) {
            fill(picker3, at(at(options3Items, picker1.getValue()), picker2.getValue()));
        }
    }

    private NumberPicker addWheel(LinearLayout wheels) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * An empty or missing list shows one blank row, reported as index 0.
     */
    private void fill(NumberPicker picker, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            texts[i] = textOf(items.get(i));
        }
        int value = options.isRestoreItem ? 0 : Math.min(picker.getValue(), texts.length - 1);
        // Displayed values must be cleared before the range shrinks below their count.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(value);
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        try {
            // Any item with a public getPickerViewText method uses it here, whereas PickerView
            // calls it only on items that implement IPickerViewData and uses toString() for the
            // rest.
            Method method = item.getClass().getMethod("getPickerViewText");
            method.setAccessible(true);
            Object text = method.invoke(item);
            return text == null ? "" : text.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return item.toString();
        }
    }
}
