/*
 * A union of what a string expression inspects: an IngressAnalysis or an
 * IngressStringEmailAttribute, with SdkUnknown as a catch-all that has no payload.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IngressStringToEvaluate {
    public data class Analysis(val value: aws.sdk.kotlin.services.mailmanager.model.IngressAnalysis) : IngressStringToEvaluate()
    public data class Attribute(val value: IngressStringEmailAttribute) : IngressStringToEvaluate()
    public object SdkUnknown : IngressStringToEvaluate()
}
