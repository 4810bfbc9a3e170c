/*
 * Builds the UpdateRuleSet result from an HTTP call. Any non-success status goes to
 * throwUpdateRuleSetError, which never returns. A success yields a response built without reading
 * the payload.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.UpdateRuleSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateRuleSetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRuleSetResponse> {
     override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRuleSetResponse  {
         if (!call.response.status.isSuccess()) {
             throwUpdateRuleSetError(context, call, payload)
         }

         val builder = UpdateRuleSetResponse.Builder()
         builder.correctErrors()

        return builder.build()
     }
 }
