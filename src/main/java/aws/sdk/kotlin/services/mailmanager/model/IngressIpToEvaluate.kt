/*
 * A union naming what an IPv4 expression inspects: an IngressIpv4Attribute, or SdkUnknown without
 * a payload.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IngressIpToEvaluate {
    public data class Attribute(val value: IngressIpv4Attribute) : IngressIpToEvaluate()
    public object SdkUnknown : IngressIpToEvaluate()
}
