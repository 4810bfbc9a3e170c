/*
 * A union wrapping a RetentionPeriod. The full package name is used to tell the model type apart
 * from the nested case of the same name.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class ArchiveRetention {
    public data class RetentionPeriod(val value: aws.sdk.kotlin.services.mailmanager.model.RetentionPeriod) : ArchiveRetention()
    public object SdkUnknown : ArchiveRetention()
}
