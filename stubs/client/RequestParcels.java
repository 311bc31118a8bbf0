// Stand-in for the ads SDK's request-to-parcel mapper: adclient.RequestMapper under another name.
package client;

public class RequestParcels extends adclient.RequestMapper {
}
