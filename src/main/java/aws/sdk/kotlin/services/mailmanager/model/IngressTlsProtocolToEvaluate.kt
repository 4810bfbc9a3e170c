/*
 * A union naming what a TLS protocol expression inspects: an IngressTlsAttribute, or SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IngressTlsProtocolToEvaluate {
    public data class Attribute(val value: IngressTlsAttribute) : IngressTlsProtocolToEvaluate()
    public object SdkUnknown : IngressTlsProtocolToEvaluate()
}
