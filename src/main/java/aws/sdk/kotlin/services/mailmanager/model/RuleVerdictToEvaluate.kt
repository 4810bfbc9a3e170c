/*
 * Lists what a verdict expression can read: an analysis result, a verdict attribute such as SPF or
 * DKIM, or SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleVerdictToEvaluate {
    public data class Analysis(val value: aws.sdk.kotlin.services.mailmanager.model.Analysis) : RuleVerdictToEvaluate()
    public data class Attribute(val value: RuleVerdictAttribute) : RuleVerdictToEvaluate()
    public object SdkUnknown : RuleVerdictToEvaluate()
}
