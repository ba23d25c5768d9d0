package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads by this name, as the data binding compiler would
 * generate it: it hands on to the app's own mapper, which lists its library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sysato.lingmao.DataBinderMapperImpl());
  }
}
