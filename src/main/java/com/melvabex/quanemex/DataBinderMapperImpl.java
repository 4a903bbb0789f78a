/*
 * Routes data binding lookups for this module, but the tables it consults are empty, so it binds
 * no layouts itself. Both getDataBinder overloads only enforce a tag check and then return null.
 * getLayoutId maps every tag to 0, convertBrIdToString knows only id 0, and real bindings come
 * from the base adapters mapper returned by collectDependencies.
 */
package com.melvabex.quanemex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray tagRequiredIds;
  public DataBinderMapperImpl() {
  }

  @Override
  public String convertBrIdToString(int id) {
    return IdNameLookup.nameById.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View tagView, int policy) {
    // tagRequiredIds is filled with nothing in the static block, so get returns its default 0 and
    // neither overload ever throws.
    if (tagRequiredIds.get(policy) > 0) {
      if (tagView.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] tagViews, int policy) {
    // A null or empty array returns null before tagViews[0] is read.
    if (tagViews == null || tagViews.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(policy) > 0) {
      if (tagViews[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer result = LayoutIdLookup.idByName.get(tag);
    // A tag missing from the empty map gives null, which becomes 0 here instead of throwing when
    // unboxed.
    return result == null ? 0 : result;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  static {
    tagRequiredIds = new SparseIntArray(0);
  }
  public static class LayoutIdLookup {

    public static final HashMap<String, Integer> idByName;

    static {
      idByName = new HashMap<>(0);
    }

    private LayoutIdLookup() {
    }
  }

  public static class IdNameLookup {

    public static final SparseArray<String> nameById;

    static {
      nameById = new SparseArray<>(1);
      // Id 0 maps to "_all"; every other id makes convertBrIdToString return null.
      nameById.put(0x0, "_all");
    }

    private IdNameLookup() {
    }
  }
}
