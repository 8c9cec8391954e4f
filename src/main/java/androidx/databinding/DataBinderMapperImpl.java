package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. The app's mapper brings the library mappers in through its
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torbenia.screenrecorder.DataBinderMapperImpl());
  }
}
