// Stand-in for an SDK's lazily made shared holder, as reader.ProtoReader's constructor uses it:
// one instance, made on first need and kept in the static field.
package sdk;

public final class AdSdkHolder {
    public static AdSdkHolder instance;
}
