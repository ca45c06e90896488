/*
 * Registers the app module's mapper and both library modules' mappers, so a layout id from any of
 * them resolves to its binding class.
 */
package androidx.databinding;

/** The app's merged mapper, which DataBindingUtil loads by name; each mapper brings its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.braranor.elder.DataBinderMapperImpl());
    addMapper(new com.braranor.umelibrary.DataBinderMapperImpl());
    addMapper(new com.braranor.umewebview.DataBinderMapperImpl());
  }
}
