/*
 * Union of the six expression kinds a rule condition can hold, each wrapping its own expression
 * model.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleCondition {
    public data class BooleanExpression(val value: RuleBooleanExpression) : RuleCondition()
    public data class DmarcExpression(val value: RuleDmarcExpression) : RuleCondition()
    public data class IpExpression(val value: RuleIpExpression) : RuleCondition()
    public data class NumberExpression(val value: RuleNumberExpression) : RuleCondition()
    public data class StringExpression(val value: RuleStringExpression) : RuleCondition()
    public data class VerdictExpression(val value: RuleVerdictExpression) : RuleCondition()
    /**
     * Payload-free fallback for condition kinds not listed above.
     */
    public object SdkUnknown : RuleCondition()
}
