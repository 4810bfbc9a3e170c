/*
 * Union of the condition kinds a policy statement can test, each member wrapping one ingress
 * expression model.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class PolicyCondition {
    public data class BooleanExpression(val value: IngressBooleanExpression) : PolicyCondition()
    public data class IpExpression(val value: IngressIpv4Expression) : PolicyCondition()
    public data class Ipv6Expression(val value: IngressIpv6Expression) : PolicyCondition()
    public data class StringExpression(val value: IngressStringExpression) : PolicyCondition()
    public data class TlsExpression(val value: IngressTlsProtocolExpression) : PolicyCondition()
    /**
     * Shared singleton for any variant outside the five listed; it carries no payload.
     */
    public object SdkUnknown : PolicyCondition()
}
