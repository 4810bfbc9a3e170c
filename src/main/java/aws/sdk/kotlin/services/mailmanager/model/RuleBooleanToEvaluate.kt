/*
 * Union of what a boolean rule test can evaluate: an analysis, a boolean email attribute, or
 * address-list membership, with a payload-free SdkUnknown for anything else.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleBooleanToEvaluate {
    public data class Analysis(val value: aws.sdk.kotlin.services.mailmanager.model.Analysis) : RuleBooleanToEvaluate()
    public data class Attribute(val value: RuleBooleanEmailAttribute) : RuleBooleanToEvaluate()
    public data class IsInAddressList(val value: RuleIsInAddressList) : RuleBooleanToEvaluate()
    public object SdkUnknown : RuleBooleanToEvaluate()
}
