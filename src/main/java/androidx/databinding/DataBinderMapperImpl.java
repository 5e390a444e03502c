package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates by this name; an app build generates it. It hands
 * every layout lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * DataBindingUtil creates this once, and every layout lookup goes to the single mapper added
     * here.
     */
    DataBinderMapperImpl() {
        addMapper(new com.quabelio.qckj.DataBinderMapperImpl());
    }
}
