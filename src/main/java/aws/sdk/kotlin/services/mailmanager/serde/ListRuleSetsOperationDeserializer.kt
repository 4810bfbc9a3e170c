package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListRuleSetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRuleSetsOperationDeserializer : HttpDeserializer.NonStreaming<ListRuleSetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRuleSetsResponse {
        // Non-success statuses always throw through the error helper, so no builder is made for
        // them.
        if (!call.response.status.isSuccess()) throwListRuleSetsError(context, call, payload)

        val builder = ListRuleSetsResponse.Builder()
        // A null payload leaves the response with only corrected defaults.
        if (payload != null) deserializeListRuleSetsOperationBody(builder, payload)
        builder.correctErrors()

        return builder.build()
    }
    
}
