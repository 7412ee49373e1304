package androidx.databinding;

/**
 * The mapper DataBindingUtil creates (the data-binding compiler generates it in an Android
 * build): the app's layouts, then those of the libraries the app's mapper names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quavavia.bnbwallet.DataBinderMapperImpl());
    }
}
