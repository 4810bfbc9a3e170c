/*
 * A union of ingress point configuration choices: a SecretArn string or an SmtpPassword string,
 * with SdkUnknown for anything else.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IngressPointConfiguration {
    public data class SecretArn(val value: kotlin.String) : IngressPointConfiguration()
    public data class SmtpPassword(val value: kotlin.String) : IngressPointConfiguration()
    public object SdkUnknown : IngressPointConfiguration()
}
