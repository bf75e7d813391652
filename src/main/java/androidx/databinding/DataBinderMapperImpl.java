package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name (the data binding compiler would write it):
 * it hands on to the app's mapper, which knows the app's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.smytten.DataBinderMapperImpl());
  }
}
