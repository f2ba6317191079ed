// Stand-in for Tencent COS (com.tencent.cos.xml), not served: objects go by HTTP PUT to {imarry.server}cos/{bucket}/{cosPath}, the backend stand-in.
package com.tencent.cos.xml.transfer;

public enum TransferState { IN_PROGRESS, COMPLETED, FAILED }
