/*
 * Supplies fixed sample data for the lunch ordering models: seven businesses, nine products and
 * sixteen category types, each returned in a new ArrayList on every call. Nothing is cached or
 * shared, because the three companion functions rebuild their objects from literals each time.
 * listCategoryType depends on listProduct. It calls listProduct once per product slot and picks
 * items by zero-based index, so the order of products in listProduct fixes which items each
 * category gets. Each product carries its own Business and CategoryType objects built inline
 * rather than taken from listBusiness, so matching ids across the lists do not mean shared
 * instances.
 */
package lunch.team.util

import lunch.team.model.Business
import lunch.team.model.CategoryType
import lunch.team.model.Product

/**
 * Has no state or instance members, and all use goes through the companion object.
 */
class TestObjectFactory {

    /**
     * These functions are called on the class name, for example TestObjectFactory.listProduct(),
     * and need no instance.
     */
    companion object {
        /**
         * Returns seven businesses with ids 1 to 7 in ascending order. All of them share the
         * second argument 1, empty strings in every text slot after the third argument, and null
         * in the last two.
         */
        fun listBusiness(): ArrayList<Business> {
           // A new list is made on each call, so callers may add, remove or reorder entries
           // without affecting later calls.
           val business = ArrayList<Business>()
            // Double.MIN_VALUE is Kotlin's smallest positive Double, about 4.9e-324, not a
            // negative number. The twelfth argument is true here and false for the other six
            // entries.
            business.add(Business( 1,  1, "Klaw Poke", "", "", "", "",
                Double.MIN_VALUE, "", "", true, true,null, null))
            business.add(Business( 2,  1, "Sprout & Co.", "", "", "", "",
                Double.MIN_VALUE, "", "", true, false,null, null))
            business.add(Business( 3,  1, "Staple Foods", "", "", "", "",
                Double.MIN_VALUE, "", "", true, false,null, null))
            business.add(Business( 4,  1, "Sushi King", "", "", "", "",
                Double.MIN_VALUE, "", "", true, false,null, null))
            business.add(Business( 5,  1, "The Wooden Spoon", "", "", "", "",
                Double.MIN_VALUE, "", "", true, false,null, null))
            business.add(Business( 6,  1, "Tolteca", "", "", "", "",
                Double.MIN_VALUE, "", "", true, false,null, null))
            business.add(Business( 7,  1, "The Queen of Soup", "", "", "", "",
                Double.MIN_VALUE, "", "", true, false,null, null))
           // The result always holds 7 entries, so an index of 7 or more throws
           // IndexOutOfBoundsException.
           return business

        }

        /**
         * Returns nine products with ids 1 to 9 at indices 0 to 8, so index i holds id i + 1.
         * listCategoryType relies on this order.
         */
        fun listProduct(): ArrayList<Product> {
            // Every call rebuilds all nine Product objects, together with their nested Business
            // and CategoryType objects, from scratch.
            val product = ArrayList<Product>()

            // Products 1 to 3 embed a Business with id 1 named Camile and one CategoryType with id
            // 1 named Popular. The nested Business passes null as its second argument where
            // listBusiness passes 1. Its CategoryType passes null as its last argument, so the
            // object graph ends there without pointing back at products. In all nine products, the
            // arguments after the Double and the string that follows it are four nulls, false, 0
            // and false.
            product.add(Product(
                1,
                1,
                null,
                "Fragrant, spicy broth, with king prawns, lemongrass, lime leaves and galangal. Gluten FREE. Healthy Option. Medium Spicy. (330 Cals) [GA] [H]",
                "Hot and Sour Soup Tom Yam Goong",
                6.51,
                "P:16g/C:20g/F:10g",
                null,
                null,
                null,
                null,
                false,
                0,
                false,
                Business(
                    1, null,
                    "Camile",
                    "",
                    "",
                    "",
                    "",
                    Double.MIN_VALUE,
                    "",
                    "",
                    true,
                    true,
                    null,
                    listOf(
                        CategoryType(
                            1,
                            null,
                            "Popular",
                            null)
                    )
                ),
                null
            ))

            // This is the second product under Business 1 and category Popular. listCategoryType
            // reaches it as listProduct()[1] in the Popular, Low Carb Meals and Camden Burgers
            // categories.
            product.add(Product(
                2,
                1,
                null,
                "Delicious lightly spicy clear noodle broth and a selection of fresh vegetables, herbs and spices. Thai people eat a version of this for their breakfast. Healthy Option. With chicken Mildly Spicy. With beef Medium Spicy.",
                "Ramen Noodle Soup (new recipe)",
                9.95,
                "P:1g/C:440g/F:134g",
                null,
                null,
                null,
                null,
                false,
                0,
                false,
                Business(
                    1, null,
                    "Camile",
                    "",
                    "",
                    "",
                    "",
                    Double.MIN_VALUE,
                    "",
                    "",
                    true,
                    true,
                    null,
                    listOf(
                        CategoryType(
                            1,
                            null,
                            "Popular",
                            null)
                    )
                ),
                null
            ))

            // Index 2 is picked by Popular, Wings and Roll or wrap.
            product.add(Product(
                3,
                1,
                null,
                "A delicious chicken salad served on a bed of Asian Slaw and topped with Toasted Seeds",
                "Sticky Chicken Salad",
                8.95,
                "P:11g/C:35g/F:50g",
                null,
                null,
                null,
                null,
                false,
                0,
                false,
                Business(
                    1, null,
                    "Camile",
                    "",
                    "",
                    "",
                    "",
                    Double.MIN_VALUE,
                    "",
                    "",
                    true,
                    true,
                    null,
                    listOf(
                        CategoryType(
                            1,
                            null,
                            "Popular",
                            null)
                    )
                ),
                null
            ))

            // Products 4 to 6 switch to an embedded Business with id 2 named Tolteca Camden and
            // category id 2 named Nibbles. Grouping by the embedded business id therefore puts
            // indices 3 to 5 together.
            product.add(Product(
                4,
                1,
                null,
                "Tortilla with rice [white or brown], beans [pinto or black], choice of meat, salsas, cheeses, sour cream & lettuce",
                "Burrito",
                6.5,
                "P:46g/C:26g/F:10g",
                null,
                null,
                null,
                null,
                false,
                0,
                false,
                Business(
                    2, null,
                    "Tolteca Camden",
                    "",
                    "",
                    "",
                    "",
                    Double.MIN_VALUE,
                    "",
                    "",
                    true,
                    true,
                    null,
                    listOf(
                        CategoryType(
                            2,
                            null,
                            "Nibbles",
                            null)
                    )
                ),
                null
            ))

            // Index 4 is picked by four categories, more than any other product: Nibbles, Wings,
            // Rotissiere Chicken and Roll or wrap.
            product.add(Product(
                5,
                1,
                null,
                "Fajita with rice [white or brown], grilled peppers and onions, choice of meat, salsas, cheese, sour cream & lettuce",
                "Fajita",
                6.9,
                "P:9g/C:60g/F:70g",
                null,
                null,
                null,
                null,
                false,
                0,
                false,
                Business(
                    2, null,
                    "Tolteca Camden",
                    "",
                    "",
                    "",
                    "",
                    Double.MIN_VALUE,
                    "",
                    "",
                    true,
                    true,
                    null,
                    listOf(
                        CategoryType(
                            2,
                            null,
                            "Nibbles",
                            null)
                    )
                ),
                null
            ))

            // Index 5 is used only by Nibbles and Camden Burgers.
            product.add(Product(
                6,
                1,
                null,
                "Tacos [soft or hard] with a choice of meat, salsas, cheese, sour cream & lettuce",
                "Tacos",
                3.5,
                "P:16g/C:20g/F:10g",
                null,
                null,
                null,
                null,
                false,
                0,
                false,
                Business(
                    2, null,
                    "Tolteca Camden",
                    "",
                    "",
                    "",
                    "",
                    Double.MIN_VALUE,
                    "",
                    "",
                    true,
                    true,
                    null,
                    listOf(
                        CategoryType(
                            2,
                            null,
                            "Nibbles",
                            null)
                    )
                ),
                null
            ))

            // Products 7 to 9 embed Business id 3 named Pang, with category id 10 named Camden
            // Burgers, which has the same id and name as the tenth entry of listCategoryType.
            product.add(Product(
                7,
                1,
                null,
                "Cucumber - Apple - Mint + Peanut Hoisin (1, 6, 8)",
                "Satay Chicken",
                10.0,
                "P:6g/C:2g/F:60g",
                null,
                null,
                null,
                null,
                false,
                0,
                false,
                Business(
                    3, null,
                    "Pang",
                    "",
                    "",
                    "",
                    "",
                    Double.MIN_VALUE,
                    "",
                    "",
                    true,
                    true,
                    null,
                    listOf(
                        CategoryType(
                            10,
                            null,
                            "Camden Burgers",
                            null)
                    )
                ),
                null
            ))

            // Index 7 is used only by Rotissiere Chicken.
            product.add(Product(
                8,
                1,
                null,
                "Mango - Pea Shoots - Thai Basil + Nuoc Cham (4)",
                "Prawns",
                6.5,
                "P:74g/C:244g/F:350g",
                null,
                null,
                null,
                null,
                false,
                0,
                false,
                Business(
                    3, null,
                    "Pang",
                    "",
                    "",
                    "",
                    "",
                    Double.MIN_VALUE,
                    "",
                    "",
                    true,
                    true,
                    null,
                    listOf(
                        CategoryType(
                            10,
                            null,
                            "Camden Burgers",
                            null)
                    )
                ),
                null
            ))

            // Index 8 is the last valid index, and it is used by Rotissiere Chicken and Low Carb
            // Meals.
            product.add(Product(
                9,
                1,
                null,
                "Peppers - Raw Beet - Black Sesame + Basil Lime (6, 11)",
                "Sweet Patato",
                4.0,
                "P:25g/C:50g/F:440g",
                null,
                null,
                null,
                null,
                false,
                0,
                false,
                Business(
                    3, null,
                    "Pang",
                    "",
                    "",
                    "",
                    "",
                    Double.MIN_VALUE,
                    "",
                    "",
                    true,
                    true,
                    null,
                    listOf(
                        CategoryType(
                            10,
                            null,
                            "Camden Burgers",
                            null)
                    )
                ),
                null
            ))

            // The returned list always holds 9 products in the order they were added.
            return product
        }

        // Each entry takes its products from a fresh product list
        fun listCategoryType(): ArrayList<CategoryType> {
            // Builds sixteen categories with ids 1 to 16, all with second argument 1. Seven carry
            // three products each, and nine pass null instead of an empty list, so callers must
            // handle a null product list.
            val categoryType = ArrayList<CategoryType>()

            // Each listProduct() call rebuilds all nine products, so this entry builds 27 and
            // keeps 3. Across the seven filled categories that comes to 21 calls, with 189
            // products built and 21 kept. The kept products come from separate lists, so they are
            // distinct instances even where two categories pick the same index.
            categoryType.add(CategoryType(
                1,
                1,
                "Popular",
                listOf(listProduct()[0], listProduct()[1], listProduct()[2])))

            categoryType.add(CategoryType(
                2,
                1,
                "Nibbles",
                listOf(listProduct()[3], listProduct()[4], listProduct()[5])))

            // Wings reuses indices 0 and 2 from Popular and index 4 from Nibbles. These are new
            // objects, not the ones held by Popular.
            categoryType.add(CategoryType(
                3,
                1,
                "Wings",
                listOf(listProduct()[0], listProduct()[4], listProduct()[2])))

            // A null fourth argument here marks a category without products. Ids 4, 7, 8 and 11 to
            // 16 all take this form.
            categoryType.add(CategoryType(
                4,
                1,
                "Salads",
                null))

            // Indices map to ids by adding one, so 8, 4 and 7 give the products with ids 9, 5 and
            // 8.
            categoryType.add(CategoryType(
                5,
                1,
                "Rotissiere Chicken",
                listOf(listProduct()[8], listProduct()[4], listProduct()[7])))

            // Mixes products whose embedded businesses differ: index 8 comes from Business 3,
            // index 3 from Business 2 and index 1 from Business 1.
            categoryType.add(CategoryType(
                6,
                1,
                "Low Carb Meals",
                listOf(listProduct()[8], listProduct()[3], listProduct()[1])))

            categoryType.add(CategoryType(
                7,
                1,
                "Sides",
                null))

            categoryType.add(CategoryType(
                8,
                1,
                "Camden Sauces",
                null))

            // Index 6 appears only here, and it is the seventh product.
            categoryType.add(CategoryType(
                9,
                1,
                "Roll or wrap",
                listOf(listProduct()[2], listProduct()[4], listProduct()[6])))

            // Every index must stay between 0 and 8, because listProduct returns nine items. A
            // higher index throws IndexOutOfBoundsException when this function runs.
            categoryType.add(CategoryType(
                10,
                1,
                "Camden Burgers",
                listOf(listProduct()[1], listProduct()[3], listProduct()[5])))

            categoryType.add(CategoryType(
                11,
                1,
                "Allergens",
                null))


            categoryType.add(CategoryType(
                12,
                1,
                "Churrasco",
                null))


            categoryType.add(CategoryType(
                13,
                1,
                "Pasta",
                null))


            categoryType.add(CategoryType(
                14,
                1,
                "Candy",
                null))


            categoryType.add(CategoryType(
                15,
                1,
                "Soups",
                null))


            categoryType.add(CategoryType(
                16,
                1,
                "Pizza",
                null))

            // The returned list always holds 16 entries in ascending id order.
            return categoryType
        }
    }

}
