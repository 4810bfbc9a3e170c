/*
 * Lists what a string expression can read: an analysis result, a named email attribute, a MIME
 * header given by name, or the SdkUnknown singleton.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleStringToEvaluate {
    /**
     * The fully qualified type is needed because this subclass is itself named Analysis.
     */
    public data class Analysis(val value: aws.sdk.kotlin.services.mailmanager.model.Analysis) : RuleStringToEvaluate()
    public data class Attribute(val value: RuleStringEmailAttribute) : RuleStringToEvaluate()
    public data class MimeHeaderAttribute(val value: kotlin.String) : RuleStringToEvaluate()
    public object SdkUnknown : RuleStringToEvaluate()
}
