// Stand-in for the Vungle SDK's generated protobuf message Sdk.SDKMetric (the Vungle SDK is not
// served). The tree names it only as the element type of MetricBatchOrBuilder's metrics list, by
// its binary name.
package com.vungle.ads.internal.protos;

public final class Sdk$SDKMetric {
}
