/*
 * Wraps a fixed set of MailManager operations as suspend functions that share one HTTP client and
 * one endpoint. Each public operation hands its request, its operation name and a newly
 * constructed serializer and deserializer to the private call helper. That helper builds an
 * SdkHttpOperation, sets anonymous auth and a resolver that always answers with the configured
 * endpoint, and then performs the round trip. The HTTP engine comes either from Config or from
 * this class. close shuts down only an engine this class created, so an engine passed in through
 * Config stays open and remains the caller's to close.
 */
package aws.sdk.kotlin.services.mailmanager

import aws.sdk.kotlin.services.mailmanager.model.CreateArchiveRequest
import aws.sdk.kotlin.services.mailmanager.model.CreateArchiveResponse
import aws.sdk.kotlin.services.mailmanager.model.CreateIngressPointRequest
import aws.sdk.kotlin.services.mailmanager.model.CreateIngressPointResponse
import aws.sdk.kotlin.services.mailmanager.model.DeleteAddressListRequest
import aws.sdk.kotlin.services.mailmanager.model.DeleteAddressListResponse
import aws.sdk.kotlin.services.mailmanager.model.DeleteArchiveRequest
import aws.sdk.kotlin.services.mailmanager.model.DeleteArchiveResponse
import aws.sdk.kotlin.services.mailmanager.model.DeleteIngressPointRequest
import aws.sdk.kotlin.services.mailmanager.model.DeleteIngressPointResponse
import aws.sdk.kotlin.services.mailmanager.model.GetTrafficPolicyRequest
import aws.sdk.kotlin.services.mailmanager.model.GetTrafficPolicyResponse
import aws.sdk.kotlin.services.mailmanager.model.ListAddonSubscriptionsRequest
import aws.sdk.kotlin.services.mailmanager.model.ListAddonSubscriptionsResponse
import aws.sdk.kotlin.services.mailmanager.model.ListAddressListImportJobsRequest
import aws.sdk.kotlin.services.mailmanager.model.ListAddressListImportJobsResponse
import aws.sdk.kotlin.services.mailmanager.model.ListAddressListsRequest
import aws.sdk.kotlin.services.mailmanager.model.ListAddressListsResponse
import aws.sdk.kotlin.services.mailmanager.model.ListArchiveExportsRequest
import aws.sdk.kotlin.services.mailmanager.model.ListArchiveExportsResponse
import aws.sdk.kotlin.services.mailmanager.model.ListArchivesRequest
import aws.sdk.kotlin.services.mailmanager.model.ListArchivesResponse
import aws.sdk.kotlin.services.mailmanager.model.ListIngressPointsRequest
import aws.sdk.kotlin.services.mailmanager.model.ListIngressPointsResponse
import aws.sdk.kotlin.services.mailmanager.model.ListMembersOfAddressListRequest
import aws.sdk.kotlin.services.mailmanager.model.ListMembersOfAddressListResponse
import aws.sdk.kotlin.services.mailmanager.model.ListRelaysRequest
import aws.sdk.kotlin.services.mailmanager.model.ListRelaysResponse
import aws.sdk.kotlin.services.mailmanager.model.ListRuleSetsRequest
import aws.sdk.kotlin.services.mailmanager.model.ListRuleSetsResponse
import aws.sdk.kotlin.services.mailmanager.model.RegisterMemberToAddressListRequest
import aws.sdk.kotlin.services.mailmanager.model.RegisterMemberToAddressListResponse
import aws.sdk.kotlin.services.mailmanager.model.StartAddressListImportJobRequest
import aws.sdk.kotlin.services.mailmanager.model.StartAddressListImportJobResponse
import aws.sdk.kotlin.services.mailmanager.model.StartArchiveExportRequest
import aws.sdk.kotlin.services.mailmanager.model.StartArchiveExportResponse
import aws.sdk.kotlin.services.mailmanager.model.StartArchiveSearchRequest
import aws.sdk.kotlin.services.mailmanager.model.StartArchiveSearchResponse
import aws.sdk.kotlin.services.mailmanager.model.StopAddressListImportJobRequest
import aws.sdk.kotlin.services.mailmanager.model.StopAddressListImportJobResponse
import aws.sdk.kotlin.services.mailmanager.model.StopArchiveExportRequest
import aws.sdk.kotlin.services.mailmanager.model.StopArchiveExportResponse
import aws.sdk.kotlin.services.mailmanager.model.StopArchiveSearchRequest
import aws.sdk.kotlin.services.mailmanager.model.StopArchiveSearchResponse
import aws.sdk.kotlin.services.mailmanager.model.UpdateRelayRequest
import aws.sdk.kotlin.services.mailmanager.model.UpdateRelayResponse
import aws.sdk.kotlin.services.mailmanager.model.UpdateRuleSetRequest
import aws.sdk.kotlin.services.mailmanager.model.UpdateRuleSetResponse
import aws.sdk.kotlin.services.mailmanager.serde.CreateArchiveOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.CreateArchiveOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.CreateIngressPointOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.CreateIngressPointOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.DeleteAddressListOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.DeleteAddressListOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.DeleteArchiveOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.DeleteArchiveOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.DeleteIngressPointOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.DeleteIngressPointOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.GetTrafficPolicyOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.GetTrafficPolicyOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.ListAddonSubscriptionsOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.ListAddonSubscriptionsOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.ListAddressListImportJobsOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.ListAddressListImportJobsOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.ListAddressListsOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.ListAddressListsOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.ListArchiveExportsOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.ListArchiveExportsOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.ListArchivesOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.ListArchivesOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.ListIngressPointsOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.ListIngressPointsOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.ListMembersOfAddressListOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.ListMembersOfAddressListOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.ListRelaysOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.ListRelaysOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.ListRuleSetsOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.ListRuleSetsOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.RegisterMemberToAddressListOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.RegisterMemberToAddressListOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.StartAddressListImportJobOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.StartAddressListImportJobOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.StartArchiveExportOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.StartArchiveExportOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.StartArchiveSearchOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.StartArchiveSearchOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.StopAddressListImportJobOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.StopAddressListImportJobOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.StopArchiveExportOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.StopArchiveExportOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.StopArchiveSearchOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.StopArchiveSearchOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.UpdateRelayOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.UpdateRelayOperationSerializer
import aws.sdk.kotlin.services.mailmanager.serde.UpdateRuleSetOperationDeserializer
import aws.sdk.kotlin.services.mailmanager.serde.UpdateRuleSetOperationSerializer
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.engine.DefaultHttpEngine
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.operation.EndpointResolver
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.operation.OperationAuthConfig
import aws.smithy.kotlin.runtime.http.operation.ResolveEndpointRequest
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.context
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import aws.smithy.kotlin.runtime.net.url.Url
import java.io.Closeable

/**
 * Client for the MailManager service: each operation serializes its request as rpcv2 CBOR, sends it to
 * [Config.endpointUrl] and deserializes the answer, throwing the modeled error as its exception.
 */
public class MailManagerClient(public val config: Config) : Closeable {
    /** [httpEngine] defaults to the runtime's default engine, which the client then closes with itself. */
    public class Config(public val endpointUrl: String, public val httpEngine: HttpClientEngine? = null)

    /**
     * Non-null exactly when Config supplied no engine. This is the only engine that close() shuts
     * down; an engine from Config is never closed by this class.
     */
    private val managedEngine = if (config.httpEngine == null) DefaultHttpEngine() else null
    /**
     * The !! cannot fail, because when config.httpEngine is null, managedEngine was created on the
     * line above. Declaration order matters: Kotlin runs property initializers top to bottom, so
     * moving this line above managedEngine would make it read null and throw.
     */
    private val httpClient = SdkHttpClient(config.httpEngine ?: managedEngine!!)
    /**
     * The URL is parsed once, while the client is constructed. Every operation reuses this same
     * Endpoint, whatever the operation or request.
     */
    private val endpoint = Endpoint(Url.parse(config.endpointUrl))

    private suspend inline fun <reified I, reified O> call(
        input: I,
        name: String,
        serializer: HttpSerializer<I>,
        deserializer: HttpDeserializer<O>,
    ): O {
        // A new operation is built on every call, so settings changed on one operation's execution
        // below never carry over to the next request.
        val op = SdkHttpOperation.build<I, O> {
            serializeWith = serializer
            deserializeWith = deserializer
            // Each public method supplies a name that matches its own serializer pair; for
            // example, updateRuleSet passes "UpdateRuleSet" with the UpdateRuleSet serializer and
            // deserializer.
            operationName = name
            serviceName = "MailManager"
            // Puts the runtime's default idempotency token provider into this operation's context,
            // where any step of the operation that reads SdkClientOption.IdempotencyTokenProvider
            // will find it.
            context { set(SdkClientOption.IdempotencyTokenProvider, IdempotencyTokenProvider.Default) }
        }
        // Requests go out unsigned. This client holds no credentials, and anonymous auth means
        // none are looked up for the operation.
        op.execution.auth = OperationAuthConfig.Anonymous
        // The resolver ignores the request it is given and returns the endpoint parsed at
        // construction. As a result, every operation, for example ListRuleSets or UpdateRuleSet,
        // is sent to the same URL.
        op.execution.endpointResolver = object : EndpointResolver {
            override suspend fun resolve(request: ResolveEndpointRequest): Endpoint = endpoint
        }
        // roundTrip serializes input, sends it through the shared httpClient and returns what the
        // deserializer produced. Exceptions raised along the way are not caught here or in the
        // public methods, so they reach the caller of the operation directly.
        return op.roundTrip(httpClient, input)
    }

    /**
     * Each public operation below follows this one pattern: construct a serializer and
     * deserializer for the call and pair them with the operation name. Adding an operation
     * therefore means adding one such method whose request type, response type, name and serde
     * pair all belong to the same operation.
     */
    public suspend fun createArchive(input: CreateArchiveRequest): CreateArchiveResponse =
        call(input, "CreateArchive", CreateArchiveOperationSerializer(), CreateArchiveOperationDeserializer())

    public suspend fun deleteArchive(input: DeleteArchiveRequest): DeleteArchiveResponse =
        call(input, "DeleteArchive", DeleteArchiveOperationSerializer(), DeleteArchiveOperationDeserializer())

    public suspend fun listArchives(input: ListArchivesRequest): ListArchivesResponse =
        call(input, "ListArchives", ListArchivesOperationSerializer(), ListArchivesOperationDeserializer())

    public suspend fun createIngressPoint(input: CreateIngressPointRequest): CreateIngressPointResponse =
        call(input, "CreateIngressPoint", CreateIngressPointOperationSerializer(), CreateIngressPointOperationDeserializer())

    public suspend fun deleteIngressPoint(input: DeleteIngressPointRequest): DeleteIngressPointResponse =
        call(input, "DeleteIngressPoint", DeleteIngressPointOperationSerializer(), DeleteIngressPointOperationDeserializer())

    public suspend fun listIngressPoints(input: ListIngressPointsRequest): ListIngressPointsResponse =
        call(input, "ListIngressPoints", ListIngressPointsOperationSerializer(), ListIngressPointsOperationDeserializer())

    public suspend fun deleteAddressList(input: DeleteAddressListRequest): DeleteAddressListResponse =
        call(input, "DeleteAddressList", DeleteAddressListOperationSerializer(), DeleteAddressListOperationDeserializer())

    public suspend fun listAddressLists(input: ListAddressListsRequest): ListAddressListsResponse =
        call(input, "ListAddressLists", ListAddressListsOperationSerializer(), ListAddressListsOperationDeserializer())

    public suspend fun registerMemberToAddressList(input: RegisterMemberToAddressListRequest): RegisterMemberToAddressListResponse =
        call(input, "RegisterMemberToAddressList", RegisterMemberToAddressListOperationSerializer(), RegisterMemberToAddressListOperationDeserializer())

    public suspend fun listMembersOfAddressList(input: ListMembersOfAddressListRequest): ListMembersOfAddressListResponse =
        call(input, "ListMembersOfAddressList", ListMembersOfAddressListOperationSerializer(), ListMembersOfAddressListOperationDeserializer())

    public suspend fun listAddressListImportJobs(input: ListAddressListImportJobsRequest): ListAddressListImportJobsResponse =
        call(input, "ListAddressListImportJobs", ListAddressListImportJobsOperationSerializer(), ListAddressListImportJobsOperationDeserializer())

    public suspend fun startAddressListImportJob(input: StartAddressListImportJobRequest): StartAddressListImportJobResponse =
        call(input, "StartAddressListImportJob", StartAddressListImportJobOperationSerializer(), StartAddressListImportJobOperationDeserializer())

    public suspend fun stopAddressListImportJob(input: StopAddressListImportJobRequest): StopAddressListImportJobResponse =
        call(input, "StopAddressListImportJob", StopAddressListImportJobOperationSerializer(), StopAddressListImportJobOperationDeserializer())

    public suspend fun startArchiveExport(input: StartArchiveExportRequest): StartArchiveExportResponse =
        call(input, "StartArchiveExport", StartArchiveExportOperationSerializer(), StartArchiveExportOperationDeserializer())

    public suspend fun listArchiveExports(input: ListArchiveExportsRequest): ListArchiveExportsResponse =
        call(input, "ListArchiveExports", ListArchiveExportsOperationSerializer(), ListArchiveExportsOperationDeserializer())

    public suspend fun stopArchiveExport(input: StopArchiveExportRequest): StopArchiveExportResponse =
        call(input, "StopArchiveExport", StopArchiveExportOperationSerializer(), StopArchiveExportOperationDeserializer())

    public suspend fun startArchiveSearch(input: StartArchiveSearchRequest): StartArchiveSearchResponse =
        call(input, "StartArchiveSearch", StartArchiveSearchOperationSerializer(), StartArchiveSearchOperationDeserializer())

    public suspend fun stopArchiveSearch(input: StopArchiveSearchRequest): StopArchiveSearchResponse =
        call(input, "StopArchiveSearch", StopArchiveSearchOperationSerializer(), StopArchiveSearchOperationDeserializer())

    public suspend fun getTrafficPolicy(input: GetTrafficPolicyRequest): GetTrafficPolicyResponse =
        call(input, "GetTrafficPolicy", GetTrafficPolicyOperationSerializer(), GetTrafficPolicyOperationDeserializer())

    public suspend fun listAddonSubscriptions(input: ListAddonSubscriptionsRequest): ListAddonSubscriptionsResponse =
        call(input, "ListAddonSubscriptions", ListAddonSubscriptionsOperationSerializer(), ListAddonSubscriptionsOperationDeserializer())

    public suspend fun listRelays(input: ListRelaysRequest): ListRelaysResponse =
        call(input, "ListRelays", ListRelaysOperationSerializer(), ListRelaysOperationDeserializer())

    public suspend fun updateRelay(input: UpdateRelayRequest): UpdateRelayResponse =
        call(input, "UpdateRelay", UpdateRelayOperationSerializer(), UpdateRelayOperationDeserializer())

    /**
     * The request is encoded only by ListRuleSetsOperationSerializer. An empty ListRuleSetsRequest
     * {}, as the example sends, is passed through unchanged.
     */
    public suspend fun listRuleSets(input: ListRuleSetsRequest): ListRuleSetsResponse =
        call(input, "ListRuleSets", ListRuleSetsOperationSerializer(), ListRuleSetsOperationDeserializer())

    /**
     * The example program calls this with an existing ruleSetId and a new ruleSetName to rename a
     * rule set.
     */
    public suspend fun updateRuleSet(input: UpdateRuleSetRequest): UpdateRuleSetResponse =
        call(input, "UpdateRuleSet", UpdateRuleSetOperationSerializer(), UpdateRuleSetOperationDeserializer())

    /**
     * Releases only the engine this client created. The SdkHttpClient wrapper is not closed here,
     * and an engine that came from Config remains open.
     */
    override fun close() {
        // Null when Config supplied an engine, so close then has no effect.
        managedEngine?.close()
    }
}
