package com.app.smytten;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Maps each layout that has a binding Impl to it, as the data binding compiler would: the root
 * view of an inflated layout carries the tag "layout/NAME_0", and the Impl is built from it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseArray<Binding> BY_LAYOUT = new SparseArray<>();
  private static final Map<String, Integer> BY_TAG = new HashMap<>();

  private static final class Binding {
    final String name;
    final BiFunction<DataBindingComponent, View, ViewDataBinding> create;

    Binding(String name, BiFunction<DataBindingComponent, View, ViewDataBinding> create) {
      this.name = name;
      this.create = create;
    }
  }

  private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> create) {
    BY_LAYOUT.put(layoutId, new Binding(name, create));
    BY_TAG.put("layout/" + name + "_0", layoutId);
  }

  static {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Binding binding = BY_LAYOUT.get(layoutId);
    if (binding == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + binding.name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + binding.name + " is invalid. Received: " + tag);
    }
    return binding.create.apply(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException ignored) {
        // public static fields only
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
