package app.client.core.model;

/**
 * One entry of the bank list (ApiService.listBankCards). No caller reads a member of it.
 */
public class BankBean {
}
