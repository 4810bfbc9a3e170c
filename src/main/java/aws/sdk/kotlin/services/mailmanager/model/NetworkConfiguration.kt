/*
 * Union holding either a private or a public network setup; each member wraps the like-named model
 * type, written with its full package name because the nested member of the same name would
 * otherwise shadow it.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class NetworkConfiguration {
    public data class PrivateNetworkConfiguration(val value: aws.sdk.kotlin.services.mailmanager.model.PrivateNetworkConfiguration) : NetworkConfiguration()
    public data class PublicNetworkConfiguration(val value: aws.sdk.kotlin.services.mailmanager.model.PublicNetworkConfiguration) : NetworkConfiguration()
    public object SdkUnknown : NetworkConfiguration()
}
