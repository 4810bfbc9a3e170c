/*
 * A closed union of what a boolean ingress expression tests: an IngressAnalysis or an
 * IngressIsInAddressList, each wrapped in value, with SdkUnknown as a catch-all that carries no
 * payload.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IngressBooleanToEvaluate {
    public data class Analysis(val value: aws.sdk.kotlin.services.mailmanager.model.IngressAnalysis) : IngressBooleanToEvaluate()
    public data class IsInAddressList(val value: IngressIsInAddressList) : IngressBooleanToEvaluate()
    public object SdkUnknown : IngressBooleanToEvaluate()
}
