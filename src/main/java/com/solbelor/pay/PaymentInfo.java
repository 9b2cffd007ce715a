/*
 * Plain mutable record of one payment: order, product, price, quantity, channel, status.
 */
package com.solbelor.pay;

public class PaymentInfo
{
	public String orderId;

	public String productCode;

	public String productName;

	public float price;

	public int quantity;

	public String channelCode;

	public int status;
}
