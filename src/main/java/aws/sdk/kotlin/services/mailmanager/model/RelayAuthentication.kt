/*
 * Union choosing between a secret ARN string and the fieldless NoAuthentication type, with
 * SdkUnknown for anything else.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RelayAuthentication {
    public data class NoAuthentication(val value: aws.sdk.kotlin.services.mailmanager.model.NoAuthentication) : RelayAuthentication()
    public data class SecretArn(val value: kotlin.String) : RelayAuthentication()
    public object SdkUnknown : RelayAuthentication()
}
