/*
 * Union of the actions a rule can run, with one member per action type, each wrapping that
 * action's model.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleAction {
    public data class AddHeader(val value: AddHeaderAction) : RuleAction()
    public data class Archive(val value: aws.sdk.kotlin.services.mailmanager.model.ArchiveAction) : RuleAction()
    public data class Bounce(val value: BounceAction) : RuleAction()
    public data class DeliverToMailbox(val value: DeliverToMailboxAction) : RuleAction()
    public data class DeliverToQBusiness(val value: DeliverToQBusinessAction) : RuleAction()
    public data class Drop(val value: DropAction) : RuleAction()
    public data class InvokeLambda(val value: InvokeLambdaAction) : RuleAction()
    public data class PublishToSns(val value: SnsAction) : RuleAction()
    /**
     * RuleAction.Relay is distinct from the Relay model class; inside this class the short name
     * Relay refers to this member.
     */
    public data class Relay(val value: aws.sdk.kotlin.services.mailmanager.model.RelayAction) : RuleAction()
    public data class ReplaceRecipient(val value: ReplaceRecipientAction) : RuleAction()
    public data class Send(val value: SendAction) : RuleAction()
    public data class WriteToS3(val value: S3Action) : RuleAction()
    /**
     * Single shared object for any action kind outside the twelve listed; it holds no payload, so
     * this type keeps none of the unknown action's contents.
     */
    public object SdkUnknown : RuleAction()
}
