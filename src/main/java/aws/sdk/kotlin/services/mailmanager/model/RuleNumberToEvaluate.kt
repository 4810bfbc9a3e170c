/*
 * Names what a numeric expression measures: a wrapped RuleNumberEmailAttribute, or the SdkUnknown
 * singleton.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleNumberToEvaluate {
    public data class Attribute(val value: RuleNumberEmailAttribute) : RuleNumberToEvaluate()
    public object SdkUnknown : RuleNumberToEvaluate()
}
