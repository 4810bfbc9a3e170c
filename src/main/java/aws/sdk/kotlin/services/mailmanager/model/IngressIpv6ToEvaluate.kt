/*
 * A union naming what an IPv6 expression inspects: an IngressIpv6Attribute, or SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IngressIpv6ToEvaluate {
    public data class Attribute(val value: IngressIpv6Attribute) : IngressIpv6ToEvaluate()
    public object SdkUnknown : IngressIpv6ToEvaluate()
}
