/*
 * Builds a ServiceQuotaExceededException from an HTTP response. When a body payload is present,
 * deserializeServiceQuotaExceededExceptionError parses it into the builder; with no payload, the
 * exception is built from an empty builder.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceQuotaExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceQuotaExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceQuotaExceededException {
        val builder = ServiceQuotaExceededException.Builder()

        payload?.let { deserializeServiceQuotaExceededExceptionError(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
