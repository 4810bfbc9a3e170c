/*
 * Turns the HTTP result of a RegisterMemberToAddressList call into either a response or an
 * exception. A non-success status goes to the error path, which never returns. A success status
 * yields an empty response, built without reading the payload.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RegisterMemberToAddressListResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RegisterMemberToAddressListOperationDeserializer : HttpDeserializer.NonStreaming<RegisterMemberToAddressListResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterMemberToAddressListResponse {
        
        if (!call.response.status.isSuccess()) throwRegisterMemberToAddressListError(context, call, payload)
        val builder = RegisterMemberToAddressListResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Pairs five error code names with their exception deserializers and passes them, together with
 * the call and payload, to throwMailManagerError. The Nothing return type means every call here
 * ends by throwing.
 */
internal fun throwRegisterMemberToAddressListError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwMailManagerError(
        context, call, payload,
        "AccessDeniedException" to AccessDeniedExceptionDeserializer(),
        "ResourceNotFoundException" to ResourceNotFoundExceptionDeserializer(),
        "ServiceQuotaExceededException" to ServiceQuotaExceededExceptionDeserializer(),
        "ThrottlingException" to ThrottlingExceptionDeserializer(),
        "ValidationException" to ValidationExceptionDeserializer(),
    )
