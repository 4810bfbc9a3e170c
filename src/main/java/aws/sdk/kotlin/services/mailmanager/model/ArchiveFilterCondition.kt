/*
 * Either a boolean or a string expression; the SdkUnknown case stores no content.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class ArchiveFilterCondition {
    public data class BooleanExpression(val value: ArchiveBooleanExpression) : ArchiveFilterCondition()
    public data class StringExpression(val value: ArchiveStringExpression) : ArchiveFilterCondition()
    public object SdkUnknown : ArchiveFilterCondition()
}
