package androidx.databinding;

/**
 * The application-level mapper that DataBindingUtil loads by name. It registers the app module's
 * mapper; MergedDataBinderMapper then adds that mapper's collectDependencies() (common, login,
 * devicecenter, pay, notice, citycode, service ...) recursively, and asks them in that order.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zaldelia.tun.DataBinderMapperImpl());
    // The webview module's mapper is not among the app mapper's dependencies, while its
    // WebviewFragment is reached by deep link; it is added here.
    addMapper(new com.zaldelia.webview.DataBinderMapperImpl());
  }
}
