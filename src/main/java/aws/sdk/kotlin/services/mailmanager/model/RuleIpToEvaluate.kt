/*
 * Names what an IP expression checks: a wrapped RuleIpEmailAttribute, or the SdkUnknown singleton.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleIpToEvaluate {
    public data class Attribute(val value: RuleIpEmailAttribute) : RuleIpToEvaluate()
    public object SdkUnknown : RuleIpToEvaluate()
}
