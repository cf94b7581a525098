/*
 * A list of error constants with no fields or methods. When one passes through payload in
 * InAppMessagesModule, JavaScript receives its name as a string, so renaming a constant changes
 * what callers see.
 */
package unnamed;

public enum IapErrorCode {
    TransactionValidationFailed, SkuNotFound, EmptySkuList, NetworkError, ReceiptFailed, UserError, Interrupted,
    ItemNotOwned, ActivityUnavailable, SyncError, ItemUnavailable, QueryProduct, PurchaseVerificationFinished,
    BillingUnavailable, IapNotAvailable, DeveloperError, BillingResponseJsonParseError, PurchaseVerificationFailed,
    RemoteError, UserCancelled, DeferredPayment, InitConnection, Pending, PurchaseError, ServiceDisconnected,
    AlreadyOwned, ConnectionClosed, Unknown, DuplicatePurchase, ServiceTimeout, AlreadyPrepared, NotEnded,
    SkuOfferMismatch, ReceiptFinishedFailed, FeatureNotSupported, ServiceError, ReceiptFinished, NotPrepared,
    PurchaseVerificationFinishFailed
}
