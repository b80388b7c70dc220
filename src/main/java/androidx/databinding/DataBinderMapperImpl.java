/*
 * Construction adds the app package's mapper, so the merged mapper answers binding lookups for
 * this app's layouts.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil asks: this app's mapper and the library mappers it collects.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.briralin.metronome.DataBinderMapperImpl());
  }
}
