package androidx.databinding;

/**
 * The application-level mapper that DataBindingUtil loads by name. It registers the app module's
 * mapper; MergedDataBinderMapper then adds that mapper's collectDependencies() (common, login,
 * devicecenter, pay, notice, citycode, service ...) recursively, and asks them in that order.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zaldelia.tun.DataBinderMapperImpl());
  }
}
