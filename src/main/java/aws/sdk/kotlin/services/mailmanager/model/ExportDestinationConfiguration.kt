/*
 * A sealed choice of export destination: an S3 configuration, or SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class ExportDestinationConfiguration {
    public data class S3(val value: S3ExportDestinationConfiguration) : ExportDestinationConfiguration()
    public object SdkUnknown : ExportDestinationConfiguration()
}
